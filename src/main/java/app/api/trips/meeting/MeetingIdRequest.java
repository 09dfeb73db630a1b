package app.api.trips.meeting;

public class MeetingIdRequest {
}
