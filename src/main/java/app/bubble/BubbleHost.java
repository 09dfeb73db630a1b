package app.bubble;

/**
 * Has no members. BubbleService implements it alongside h_2.
 */
public interface BubbleHost {
}
