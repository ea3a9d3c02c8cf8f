package com.britevan.util.utils;

import androidx.core.h.a0;
import androidx.core.h.e0;
import androidx.recyclerview.widget.RecyclerView;

public class SlideInAnimator extends jp.wasabeef.recyclerview.a.a_2 {

    @Override
    protected void t(RecyclerView.d0 holder) {
        e0 animation = a0.a(holder.itemView);
        animation.b(0.0F);
        animation.a(c());
        animation.a(s);
        animation.a(new jp.wasabeef.recyclerview.a.a_2.h_2(holder));
        // Math.abs keeps the delay non-negative when the position is NO_POSITION (-1).
        animation.b(Math.abs(holder.getBindingAdapterPosition() * c()));
        animation.c();
    }

    @Override
    protected void u(RecyclerView.d0 holder) {
        e0 animation = a0.a(holder.itemView);
        animation.b((float) holder.itemView.getRootView().getWidth());
        animation.a(f());
        animation.a(s);
        animation.a(new jp.wasabeef.recyclerview.a.a_2.i_2(holder));
        animation.b(w(holder));
        animation.c();
    }

    @Override
    protected void x(RecyclerView.d0 holder) {
        a0.j(holder.itemView, holder.itemView.getRootView().getWidth());
    }
}
