/*
 * Plain holder for a name, a start and length, and a modified time.
 */
package app.codec;

public final class Record {

	public String name;

	public int start;
	public int length;

	public long modifiedTime;

}
