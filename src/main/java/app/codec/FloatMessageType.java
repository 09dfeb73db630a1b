package app.codec;

/**
 * Marker type; declares nothing beyond ProtoExtension.
 */
public interface FloatMessageType extends ProtoExtension{

}
