/*
 * Displays one purchased policy's details, read from the 'POLICY_DETAIL' intent extra and
 * unwrapped with Parceler, in six text views bound by ButterKnife. The toolbar's up button and the
 * back key leave the screen the same way, with a slide-right transition.
 */
package com.belbeto.tracker.ui.cyrovia.sura.policyDetail;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.sura.PolicyDetail;

import org.parceler.Parcels;

public class PolicyBuyDetailActivity extends AppCompatActivity {

    @BindView(R.id.client_name)
    public TextView clienteName;
    @BindView(R.id.price)
    public TextView price;
    @BindView(R.id.start_date)
    public TextView start_date;
    @BindView(R.id.end_date)
    public TextView end_date;
    @BindView(R.id.provider)
    public TextView provider;
    @BindView(R.id.status)
    public TextView status;

    /**
     * Null when the extra is absent; the views then keep whatever text the layout gives them.
     */
    public PolicyDetail policyDetail;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_policy_detail);
        // Binding has to follow setContentView so that the ids resolve against the inflated
        // layout.
        ButterKnife.bind(this);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        // The action bar can be null, so the up arrow is enabled only when one exists.
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        if (getIntent()!=null){
            policyDetail = (PolicyDetail) Parcels.unwrap(getIntent().getParcelableExtra("POLICY_DETAIL"));
            if (this.policyDetail != null){
                clienteName.setText(this.policyDetail.client_name);
                // Price is shown as the currency, a space, then the amount; for example, currency
                // 'EUR' and price 45 give 'EUR 45'.
                price.setText(this.policyDetail.currency + " " + this.policyDetail.price);
                start_date.setText(this.policyDetail.start_date_trip);
                end_date.setText(this.policyDetail.end_date_trip);
                provider.setText(this.policyDetail.provider);
                status.setText(policyDetail.status);
            }
        }else{
            Toast.makeText(this, getResources().getString(R.string.no_available_results), Toast.LENGTH_LONG).show();
        }
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow is routed through onBackPressed so it gets the same exit animation as
            // the back key.
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super so the slide animation replaces the default transition of the
        // finishing activity.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
