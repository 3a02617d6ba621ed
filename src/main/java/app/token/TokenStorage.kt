package app.token

/**
 * Bound in DataModule (TokenStorageDefinition) and handed to ConfigInteractor as its data source;
 * no line of the app shows what it holds.
 */
class TokenStorage
