package stream

/**
 * What a finished HttpCall gives back; its one caller only names the type.
 */
interface DataStream
