package app.token

/**
 * The data source DataModule binds and hands to ConfigInteractor; it holds nothing.
 */
class TokenStorage
