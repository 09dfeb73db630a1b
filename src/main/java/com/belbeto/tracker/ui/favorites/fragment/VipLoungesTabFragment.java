/*
 * Shows the user's favorite VIP lounges from the list passed in the arguments, opens the lounge
 * detail screen when a row is picked and deletes a row on request. After each removal,
 * favoriteModels is pointed at the adapter's own favorites list, so adapter positions index into
 * favoriteModels. onItemSelected stores the opened row's index and a "lounges" marker in the
 * shared AppState. On return, onResume reads them back and, if a sync was flagged and the user is
 * no longer logged in, removes that row. The empty-list label is shown whenever the list runs out.
 */
package com.belbeto.tracker.ui.favorites.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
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
import com.belbeto.tracker.ui.cyrovia.viplounges.detail.VipLoungesDetailActivity;

import app.base.mvp.MvpView;
import app.favorites.adapter.FavoritesAdapter;
import app.favorites.save.SaveFavoriteCallback;
import app.favorites.save.SaveFavoriteErrorView;
import app.favorites.save.SaveFavoritePresenter;
import app.session.AppState;
import app.session.AppUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import org.parceler.Parcels;

/**
 * Favorites tab for VIP lounges. A row opens the lounge detail screen by id, which then loads the
 * full lounge, for tomorrow and one guest.
 */
public class VipLoungesTabFragment extends Fragment implements SaveFavoriteErrorView, FavoritesAdapter.FavoritesItemListener {

  /**
   * The list is wrapped under "ARG_LIST_LOUNGES". onCreateView reads the same key back, so
   * rename both together.
   */
  public static VipLoungesTabFragment newInstance(List<FavoriteModel> favorites) {
    VipLoungesTabFragment fragment = new VipLoungesTabFragment();
    Bundle bundle = new Bundle();
    bundle.putParcelable("ARG_LIST_LOUNGES", Parcels.wrap(favorites));
    fragment.setArguments(bundle);
    return fragment;
  }

  public SaveFavoriteCallback presenter;
  public FavoritesAdapter adapter;
  public List<FavoriteModel> favoriteModels;
  /**
   * index is an adapter position, so it must be valid in favoriteModels, which stays the adapter's
   * list after every removal.
   */
  @Override public void onItemSelected(int index) {
    FavoriteModel item = favoriteModels.get(index);

    // onResume reads these two AppState values back when the tab is shown again, so the row opened
    // here can be removed if the user was logged out meanwhile.
    AppState.getInstance().loadCount = index;
    AppState.getInstance().lastSearch = "lounges";

    //NAVIGATION
    // Tomorrow as yyyy-MM-dd, the first day a lounge pass can be booked for.
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
    Calendar calendar = Calendar.getInstance();
    calendar.add(Calendar.DATE, 1);
    // Calendar.add carries over month and year ends, so the last day of a month yields the first
    // day of the next.
    String selectedDate = format.format(calendar.getTime());
    Intent intent = new Intent(getActivity(), VipLoungesDetailActivity.class);
    intent.putExtra("ARG_FAVORITE_SCREEN", true);
    intent.putExtra("ARG_VIP_LOUNGE_ID", item.id);
    intent.putExtra("ARG_ORIGIN", item.origin);
    intent.putExtra("ARG_SELECTED_DATE", selectedDate);
    intent.putExtra("ARG_SELECTED_NUMBER_OF_GUESTS", 1);

    startActivity(intent, null);
  }


  /**
   * Only a row with a non-null model and a non-empty type and id is sent to the presenter and
   * removed; the empty-list check below runs either way.
   */
  @Override public void onDeleteRequested(int position) {

    FavoriteModel fm = favoriteModels.get(position);

    Log.e("data lounge->","position: "+position+"  lounges tam:"+favoriteModels.size());

    if (fm != null) {

      if (fm.type != null && !fm.type.isEmpty()) {

        // presenter must hold a SaveFavoritePresenter here, because the next line casts it to call
        // saveFavorite with the type, the id and the app language.
        if (fm.id != null && !fm.id.isEmpty()) {

          ((SaveFavoritePresenter) presenter).saveFavorite(fm.type, fm.id, AppUtils.getLanguage());

          adapter.removeItem(position);
          // Re-reads the adapter's list so later positions index the same rows the adapter shows.
          favoriteModels = adapter.favorites;
        }
      }
    }
    //checo si se me acabo los favoritos, si ya no hay nada ponga un mensaje de que ya no hay favoritos de ese tipo
    if(favoriteModels == null || favoriteModels.isEmpty()) {
      //pongo el texto de no se tienen amenities agregados
      list_empty.setVisibility(View.VISIBLE);

      //escondo la lista
      favoriteLoungesRecyclerView.setVisibility(View.GONE);
    }
  }


  @BindView(R.id.favorite_list)
  public RecyclerView favoriteLoungesRecyclerView;

  @BindView(R.id.list_empty)
  public TextView list_empty;

  @Nullable @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {

    View v = inflater.inflate(R.layout.fragment_favorites_list, container, false);


    // Fills list_empty and favoriteLoungesRecyclerView through the binding class; both are used
    // below, so this must come first.
    ButterKnife.bind(this, v);
    presenter = new SaveFavoritePresenter(this);

    Bundle bundle = getArguments();
    // Without this key no adapter is set, so no row can be selected or deleted; an empty list only
    // hides the RecyclerView and leaves list_empty as the layout sets it.
    if (bundle.containsKey("ARG_LIST_LOUNGES")) {
      favoriteModels = Parcels.unwrap(bundle.getParcelable("ARG_LIST_LOUNGES"));
      if (favoriteModels == null || favoriteModels.isEmpty()) {
        // TODO: Mostrar mensaje no hay favoritos.
        favoriteLoungesRecyclerView.setVisibility(View.GONE);
      }
      else {
        favoriteLoungesRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new FavoritesAdapter(favoriteModels);
        adapter.listener = this;
        favoriteLoungesRecyclerView.setAdapter(adapter);
        list_empty.setVisibility(View.GONE);
        favoriteLoungesRecyclerView.setVisibility(View.VISIBLE);
      }
    }

    return v;
  }

  @Override public void onResume() {
    super.onResume();
    if(AppState.getInstance().lastSearch!=null && AppState.getInstance().lastSearch.equalsIgnoreCase("lounges") ){
      // syncing is cleared on every return to the lounges tab, so the removal happens at most once
      // per flagged sync.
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
      AppState.getInstance().syncing = false;
    }else{
      // Any other resume only matches the empty-list label to the current list.
      list_empty.setVisibility(favoriteModels == null || favoriteModels.isEmpty() ? View.VISIBLE : View.GONE);
    }

  }

  @Override public void onStart() {
    super.onStart();
  }

  @Override public void attachView(MvpView view) {
    presenter = (SaveFavoriteCallback) view;
  }

}
