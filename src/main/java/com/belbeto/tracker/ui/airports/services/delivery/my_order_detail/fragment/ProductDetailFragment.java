/*
 * Shows one product's name, quantity and price. onCreate copies three strings from the fragment
 * arguments into fields, and onCreateView puts them into the bound text views. That order matters:
 * the fields are filled before the views read them. Without arguments, all three fields stay null.
 */
package com.belbeto.tracker.ui.airports.services.delivery.my_order_detail.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.R;

public class ProductDetailFragment extends Fragment {

    @BindView(R.id.nameProduct) public TextView mTvNameProduct;
    @BindView(R.id.quantity) public TextView mTvQuantity;
    @BindView(R.id.price) public TextView mTvPrice;

    public String productName, quantity, price;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            productName = getArguments().getString("ARG_NAME_PRODUCT");
            quantity = getArguments().getString("ARG_QUANTITY");
            price = getArguments().getString("ARG_PRICE");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_product_detail, container,
                false);
        // Binding has to come first, because it assigns the three TextView fields that the setText
        // calls below dereference.
        ButterKnife.bind(this, view);
        mTvNameProduct.setText(productName);
        mTvQuantity.setText(quantity);
        mTvPrice.setText(price);
        return view;
    }
}
