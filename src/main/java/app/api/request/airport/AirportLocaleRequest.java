package app.api.request.airport;

import app.api.request.ApiRequest;

import com.belbeto.tracker.api2.definitions.AncillairesAirportRestApi;

/**
 * AirportLocaleRequest  --
 *
 * Класс запросов по коду аэропорта с ответами на английском языке.
 */
public class AirportLocaleRequest extends ApiRequest<AncillairesAirportRestApi> {
  // ==================================================================================== //
  // ДАННЫЕ //

  public String airportCode;
  public String language;   // ----- язык, на котором будут приходить ответы,
                            // ----- по умолчанию en-нглийский

  // ==================================================================================== //
  // КОНСТРУКТОР //

  public AirportLocaleRequest(AncillairesAirportRestApi api,
                                       String airportCode) {
    super(api);
    this.airportCode = airportCode;
    // No language parameter here either; any language other than English has to be assigned to the
    // field after construction.
    this.language = "en";
  }
}
