/*
 * Declares an empty Fragment subclass that adds no behaviour of its own.
 */
package com.belbeto.tracker.ui.airports.detail;

import androidx.fragment.app.Fragment;

public class AirportDetailFragment extends Fragment
{
}
