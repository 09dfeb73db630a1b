package app.session;

import com.belbeto.tracker.model.home.LateralMenuItem;
import com.google.gson.reflect.TypeToken;

import java.util.List;

//Gson expects a generic class which extends TypeToken, to infer the type...
public final class LateralMenuListToken extends TypeToken<List<LateralMenuItem>>
{
}
