/*
 * Declares no members, so implementing it adds no obligations.
 */
package app.taxfree.procedure.documents;

public interface DocumentsContract {

}
