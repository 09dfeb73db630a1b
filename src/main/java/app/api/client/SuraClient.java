package app.api.client;


import app.api.base.ApiClient;

/**
 * The travel-insurance client of the buying screens; the same calls as InsuranceClient.
 */
public class SuraClient extends InsuranceClient {
}
