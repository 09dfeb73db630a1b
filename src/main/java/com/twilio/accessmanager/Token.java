/*
 * Wraps a token's exp claim value as an immutable value whose equality and hash depend only on
 * that number.
 */
package com.twilio.accessmanager;

public class Token {
    public final long exp;

    public Token(long exp) {
        this.exp = exp;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || Token.class != obj.getClass()) return false;

        Token token = (Token) obj;

        return exp == token.exp;

    }

    @Override
    public int hashCode() {
        // Folds the high 32 bits into the low 32, as Long.hashCode does.
        return (int) (exp ^ (exp >>> 32));
    }
}
