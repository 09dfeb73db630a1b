/*
 * Concrete controller that adds nothing to the shared slot and service operations.
 */
package app.auth.logout;

public class GenericBubbleController extends BubbleServiceController<Object> {

}
