package app.api.request.account;

import app.api.request.ApiRequest;

import com.belbeto.tracker.api2.definitions.AccountsRestApi;
import com.belbeto.tracker.model.accounts.Emails;

/**
 * AccountRequest  --
 *
 * Класс запросов на работу с аккаунтами пользователей.
 */
public class AccountRequest extends ApiRequest<AccountsRestApi> {
  // ==================================================================================== //
  // ДАННЫЕ //

  public Emails emails;

  // ==================================================================================== //
  // КОНСТРУКТОР //

  public AccountRequest(AccountsRestApi api) { super(api); }

}
