package app.bubble;

/**
 * Has no members. BubbleService implements it alongside FloatingViewListener.
 */
public interface BubbleHost {
}
