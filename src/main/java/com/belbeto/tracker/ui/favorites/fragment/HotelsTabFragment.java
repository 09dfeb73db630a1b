/*
 * Shows one tab of saved hotel favorites and reacts to taps on its rows. newInstance parcels the
 * list into the arguments, onCreateView unwraps it into a FavoritesAdapter, and the adapter calls
 * back onItemSelected to open the hotel detail screen with a fixed one-night search, or
 * onDeleteRequested to send the favorite's code to the presenter and drop the row. Selecting a row
 * stores its position and the tag "hotels" in AppState. onResume uses these to remove that row
 * when syncing is set and the user is logged out.
 */
package com.belbeto.tracker.ui.favorites.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.favorites.FavoriteModel;
import com.belbeto.tracker.ui.cyrovia.hotels.detail.HotelDetailActivity;
import com.belbeto.tracker.ui.cyrovia.hotels.search.Room;

import app.base.mvp.MvpView;
import app.favorites.adapter.FavoritesAdapter;
import app.favorites.save.SaveFavoriteCallback;
import app.favorites.save.SaveFavoriteErrorView;
import app.favorites.save.SaveFavoritePresenter;
import app.session.AppState;
import app.session.AppUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.parceler.Parcels;

public class HotelsTabFragment extends Fragment implements SaveFavoriteErrorView, FavoritesAdapter.FavoritesItemListener {

  /**
   * The list is wrapped by Parceler under the key that onCreateView reads back.
   */
  public static HotelsTabFragment newInstance(List<FavoriteModel> favorites) {
    Bundle args = new Bundle();
    HotelsTabFragment fragment = new HotelsTabFragment();
    Bundle bundle = new Bundle();
    bundle.putParcelable("ARG_LIST_HOTELS", Parcels.wrap(favorites));
    fragment.setArguments(bundle);
    return fragment;
  }

  /**
   * Built in onCreateView as a SaveFavoritePresenter and replaceable through attachView.
   */
  public SaveFavoriteCallback presenter;
  public FavoritesAdapter adapter;
  /**
   * Re-read from the adapter after each removal so positions stay aligned with the rows on screen.
   */
  public List<FavoriteModel> favoriteModels;
  @Override public void onItemSelected(int position) {
    FavoriteModel item = favoriteModels.get(position);

    // onResume later removes the row at this position if the tag still reads "hotels".
    AppState.getInstance().loadCount = position;
    AppState.getInstance().lastSearch = "hotels";

    //NAVIGATION
    String dateFrom="",dateTo="";
    // Compact eight-digit dates with an English locale, unlike the dashed format of the other
    // tabs.
    SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH);
    String currentdate = format.format(new Date());
    Calendar calendar = Calendar.getInstance();
    try {
      // Parsing the formatted text back drops the time of day, so the additions below count whole
      // days from today.
      calendar.setTime(format.parse(currentdate));
      calendar.add(Calendar.DATE, 1);
      dateFrom = format.format(calendar.getTime());
        // dateFrom is tomorrow and dateTo the day after; if today is day N, the range is N+1 to
        // N+2.
        calendar.add(Calendar.DATE, 1);
      dateTo = format.format(calendar.getTime());
    } catch (ParseException e) {
      // If parsing fails both dates stay empty and dates becomes just "-".
      e.printStackTrace();
    }
    // Two eight-digit dates joined by a hyphen give a 17-character range string.
    String dates = dateFrom + "-" + dateTo;
    String searchExpression = "1ADT";
    String currency = "USD";

    // The same fixed expression is sent as an extra and also turned into the room list parceled
    // below.
    List<Room> roomsToSend = Room.getRoomsFromSearchExpressionAndRoomType(searchExpression);

    Intent intent = new Intent(getActivity(), HotelDetailActivity.class);
    intent.putExtra("HotelInfo", item.code);
    intent.putExtra("Language", AppUtils.getLanguage());
    intent.putExtra("searchExpression", searchExpression);
    intent.putExtra("dates", dates);
    intent.putExtra("currency", currency);
    intent.putExtra("roomsToSend", Parcels.wrap(roomsToSend));
    intent.putExtra("ARG_SEARCH_FROM_FAVORITE", true);
    intent.putExtra("ARG_NAME", item.name);
    intent.putExtra("ARG_CITY_NAME", item.city);
    // item.code fills both HotelInfo and ARG_CITY_CODE.
    intent.putExtra("ARG_CITY_CODE", item.code);

    startActivity(intent, null);
  }

  /**
   * Hotels are keyed by code rather than id: only a favorite with a non-empty type and code is
   * sent and removed, while the empty check below always runs.
   */
  @Override public void onDeleteRequested(int position) {

    FavoriteModel fm = favoriteModels.get(position);
    if (fm != null) {

      if (fm.type != null && !fm.type.isEmpty()) {

        if (fm.code != null && !fm.code.isEmpty()) {

          ((SaveFavoritePresenter) presenter).saveFavorite(fm.type, fm.code, AppUtils.getLanguage());

          // Removal follows the presenter request directly; its outcome is not checked here.
          adapter.removeItem(position);
          favoriteModels = adapter.favorites;
        }
      }
    }
    //checo si se me acabo los favoritos, si ya no hay nada ponga un mensaje de que ya no hay favoritos de ese tipo
    if(favoriteModels == null || favoriteModels.isEmpty()) {
      //pongo el texto de no se tienen amenities agregados
      list_empty.setVisibility(View.VISIBLE);

      //escondo la lista
      favoriteHotelsRecyclerView.setVisibility(View.GONE);
    }
  }

  @BindView(R.id.favorite_list)
  public RecyclerView favoriteHotelsRecyclerView;
  @BindView(R.id.list_empty) public TextView list_empty;

  /**
   * getArguments must be non-null. If the key is absent, the list and adapter stay unset; an empty
   * list only hides the recycler.
   */
  @Nullable @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {

    View v = inflater.inflate(R.layout.fragment_favorites_list, container, false);


    // Views must be bound before the fields below are touched.
    ButterKnife.bind(this, v);
    presenter = new SaveFavoritePresenter(this);

    Bundle bundle = getArguments();
    if (bundle.containsKey("ARG_LIST_HOTELS")) {
      favoriteModels = Parcels.unwrap(bundle.getParcelable("ARG_LIST_HOTELS"));
      if (favoriteModels == null || favoriteModels.isEmpty()) {
        // TODO: Mostrar mensaje no hay favoritos.
        favoriteHotelsRecyclerView.setVisibility(View.GONE);
      }
      else {
        favoriteHotelsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new FavoritesAdapter(favoriteModels);
        // Routes row selection and delete requests back to this fragment.
        adapter.listener = this;
        favoriteHotelsRecyclerView.setAdapter(adapter);
        list_empty.setVisibility(View.GONE);
        favoriteHotelsRecyclerView.setVisibility(View.VISIBLE);
      }
    }

    return v;
  }

  @Override public void onResume() {
    super.onResume();
    // Removes the saved row only when the tag is "hotels" (ignoring case), syncing is set, the
    // user is logged out and an adapter exists.
    if(AppState.getInstance().lastSearch!=null && AppState.getInstance().lastSearch.equalsIgnoreCase("hotels") ){
      if(AppState.getInstance().syncing) {
        boolean loggedIn = AppState.getInstance().loggedIn;
        int position = AppState.getInstance().loadCount;
        if(!loggedIn && adapter != null){
          adapter.removeItem(position);
          favoriteModels = adapter.favorites;
          if(favoriteModels == null || favoriteModels.isEmpty()) {
            list_empty.setVisibility(View.VISIBLE);
          }
        }
      }
      // syncing is reset only while this tab's tag is stored.
      AppState.getInstance().syncing = false;
    }else{
      // Otherwise the empty text just follows the current list.
      list_empty.setVisibility(favoriteModels == null || favoriteModels.isEmpty() ? View.VISIBLE : View.GONE);
    }
  }

  /**
   * Only delegates to the default start behaviour.
   */
  @Override public void onStart() {
    super.onStart();
  }

  /**
   * The cast throws if the view does not implement SaveFavoriteCallback.
   */
  @Override public void attachView(MvpView view) {
    presenter = (SaveFavoriteCallback) view;
  }
}
