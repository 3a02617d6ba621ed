package app.parser

/**
 * Bound in DataModule (ParserDefinition) and handed to ChannelMapper; no line of the app shows
 * what it parses (the server's answers are read by the Gson parsers in api/).
 */
class ChannelParser
