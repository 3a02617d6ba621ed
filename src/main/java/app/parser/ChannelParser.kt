package app.parser

/**
 * The parser DataModule binds and hands to ChannelMapper; it holds no state (the server's
 * answers are read by the Gson parsers in api/).
 */
class ChannelParser
