package com.belbeto.tracker.api.services;

public class AncillairesAirportRestService {
}
