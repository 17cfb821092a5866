package com.ralrero.iab;

/**
 * How a request's video is had: loaded whole before it plays, or streamed.
 */
public enum CacheControl {
    /**
     * VastView hands the request's value to its load listener along with the request.
     */
    FullLoad,
    Stream
}
