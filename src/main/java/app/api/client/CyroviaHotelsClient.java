package app.api.client;

public class CyroviaHotelsClient {
}
