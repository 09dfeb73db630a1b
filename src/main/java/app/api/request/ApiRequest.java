/*
 * Generic base that stores one API client of type T, fixed at construction, for each subclass to
 * use.
 */
package app.api.request;

public abstract class ApiRequest<T> {
  // ==================================================================================== //
  // ДАННЫЕ //

  public final T api;

  // ==================================================================================== //
  // КОНСТРУКТОР //

  public ApiRequest(T api) {
    this.api = api;
  }
}
