package app.token

/**
 * The data source DataModule binds (TokenStorageDefinition) and hands to ConfigInteractor; it holds nothing.
 */
class TokenStorage
