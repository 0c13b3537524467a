/*
 * Callback that list holders forward row clicks to, with the clicked view.
 */
package com.example.mymoviefilm.InterFace;

import android.view.View;

public interface ItemClickListener {
    void onClick(View view);
}
