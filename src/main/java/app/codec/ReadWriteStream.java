/*
 * Joins the readable and writable stream types and adds no members.
 */
package app.codec;

public interface ReadWriteStream extends ReadableStream, WritableStream {
}
