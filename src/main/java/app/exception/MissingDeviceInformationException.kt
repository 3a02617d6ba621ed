package app.exception

import java.io.IOException

/**
 * The token cannot be renewed: no device information was kept at login. An IOException, for the
 * same reason as TokenMissingException.
 */
class MissingDeviceInformationException : IOException("No device information")
