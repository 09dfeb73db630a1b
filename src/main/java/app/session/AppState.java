/*
 * Holds process-wide session state (login, user ID, token, last search, favorites and several
 * flags) in one shared instance reached through getInstance(). Callers read and write the public
 * fields directly.
 */
package app.session;

import com.belbeto.tracker.model.favorites.FavoriteModel;

import java.util.List;

public class AppState {
	public boolean loggedIn;
	public String userId;
	public String token;
    public int loadCount;
	public String lastSearch = "";
	public boolean dirty = false;
	public boolean syncing = false;
	public List<FavoriteModel> favorites;
	/** The detail screen open at the moment, cleared when it closes. */
	public Object currentDetail;
	public boolean offline = false;
    public boolean migrated = false;
    public String locale = "";
	
	public static AppState instance;
	
	/**
	 * Creates the instance on the first call and returns that same object afterwards; because
	 * instance is public, assigning it directly changes what later calls return.
	 */
	public static AppState getInstance()
	{
        if (instance == null)
        {
            instance = new AppState();
        }

		return instance;
	}

    public void setNotice(String notice) {

    }
}
