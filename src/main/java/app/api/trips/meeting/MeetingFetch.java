package app.api.trips.meeting;

public class MeetingFetch {
}
