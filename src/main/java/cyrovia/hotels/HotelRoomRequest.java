package cyrovia.hotels;

import com.belbeto.tracker.api2.definitions.CyroviaHotelsRestApi;

import app.api.request.ApiRequest;

/**
 * ticketType, cabinClass and the three Boolean flags start null, so an unset flag differs from
 * false. guestCount is a string.
 */
public class HotelRoomRequest extends ApiRequest<CyroviaHotelsRestApi> {
    public String ticketType;
    public String cabinClass;
    public Boolean flexible;
    public Boolean smoking;
    public Boolean nonRefundable;
    public String guestCount;
    public String boardType;
    public String rateKey;
    public String roomId;
    public String guestName;

    public HotelRoomRequest(CyroviaHotelsRestApi api, String roomId, String guestName, String guestCount, String boardType, String rateKey) {
        super(api);
        this.roomId = roomId;
        this.guestName = guestName;
        this.guestCount = guestCount;
        this.boardType = boardType;
        this.rateKey = rateKey;
    }
}
