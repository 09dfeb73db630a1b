package app.api.request.airport;

import app.api.request.ApiRequest;

import com.belbeto.tracker.api2.definitions.AncillairesAirportRestApi;

/**
 * AirportLocalizedRequest  --
 *
 * Класс запросов по коду аэропорта с ответами на английском языке.
 */
public class AirportLocalizedRequest extends ApiRequest<AncillairesAirportRestApi> {
  // ==================================================================================== //
  // ДАННЫЕ //

  public String airportCode;
  public String language;   // ----- язык, на котором будут приходить ответы,
                            // ----- по умолчанию en-нглийский

  // ==================================================================================== //
  // КОНСТРУКТОР //

  public AirportLocalizedRequest(AncillairesAirportRestApi api,
                               String airportCode) {
    super(api);
    this.airportCode = airportCode;
    // The constructor takes no language argument, so another language has to be written to the
    // public field afterwards.
    this.language = "en";
  }
}
