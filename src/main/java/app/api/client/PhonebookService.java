package app.api.client;

public class PhonebookService {
}
