package app.api.trips.note;

public class NoteItemRequest {
}
