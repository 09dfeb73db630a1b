package e.i.a.contacts;

/**
 * Parameter type of the bucket constructors in {@link ContactLoader}.
 */
public class ContactArgument {
	
}
