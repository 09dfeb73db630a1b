/*
 * Holds the room and rate values for a hotel room call. The constructor maps its five string
 * arguments, in order, to rateCode, userId, token, sessionId and mesh.
 */
package cyrovia.hotels;

import com.belbeto.tracker.api2.definitions.CyroviaHotelsRestApi;

import app.api.request.ApiRequest;

public class HotelRoomRequest extends ApiRequest<CyroviaHotelsRestApi> {
    public String language;
    public String currency;
    /**
     * The constructor never sets these Boolean fields, nor language and currency, so they stay
     * null until assigned.
     */
    public Boolean platform;
    public Boolean appVersion;
    public Boolean channel;
    public String token;
    public String sessionId;
    public String mesh;
    public String rateCode;
    public String userId;

    public HotelRoomRequest(CyroviaHotelsRestApi api, String roomId, String guestName, String guestCount, String boardType, String rateKey) {
        super(api);
        this.rateCode = roomId;
        this.userId = guestName;
        this.token = guestCount;
        this.sessionId = boardType;
        this.mesh = rateKey;
    }
}
