package com.ralrero.iab;

/**
 * An ad error; its message is what toString gives, so it can be formatted into another message.
 */
public final class IabError {
    private final String message;

    private IabError(String message) {
        this.message = message;
    }

    /**
     * The only way to make one; toString later returns this message unchanged.
     */
    public static IabError placeholder(String message) {
        return new IabError(message);
    }

    @Override
    public String toString() {
        return message;
    }
}
