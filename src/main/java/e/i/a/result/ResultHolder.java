package e.i.a.result;

/**
 * Base holder for a result value.
 */
public abstract class ResultHolder<T> {
	
	/** The value given to this result */
	public T value;
	
}
