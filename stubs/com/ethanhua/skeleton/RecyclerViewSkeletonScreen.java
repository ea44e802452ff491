// Stand-in for Skeleton's list screen (com.ethanhua.skeleton): shows placeholder rows until hide() puts the real adapter back.
package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewSkeletonScreen implements SkeletonScreen {

    private final RecyclerView recyclerView;
    private final RecyclerView.Adapter actualAdapter;
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> skeletonAdapter;

    private RecyclerViewSkeletonScreen(Builder builder) {
        recyclerView = builder.recyclerView;
        actualAdapter = builder.adapter;
        skeletonAdapter = new PlaceholderAdapter(builder.layoutRes, builder.count, builder.shimmer, builder.duration);
    }

    void show() {
        recyclerView.setAdapter(skeletonAdapter);
    }

    @Override
    public void hide() {
        if (recyclerView.getAdapter() == skeletonAdapter) {
            recyclerView.setAdapter(actualAdapter);
        }
    }

    public static class Builder {
        private final RecyclerView recyclerView;
        private RecyclerView.Adapter adapter;
        private int layoutRes;
        private int count = 10;
        private boolean shimmer = true;
        /**
         * The duration is fixed at 1000 ms in this stub with no setter, unlike the library's list
         * Builder, which lets the caller set it.
         */
        private final int duration = 1000;

        Builder(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
            this.adapter = recyclerView.getAdapter();
        }

        public Builder adapter(RecyclerView.Adapter adapter) {
            this.adapter = adapter;
            return this;
        }

        public Builder load(@LayoutRes int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        public Builder count(int count) {
            this.count = count;
            return this;
        }

        public Builder shimmer(boolean shimmer) {
            this.shimmer = shimmer;
            return this;
        }

        public RecyclerViewSkeletonScreen show() {
            RecyclerViewSkeletonScreen screen = new RecyclerViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }

    private static final class PlaceholderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final int layoutRes;
        private final int count;
        private final boolean shimmer;
        private final int duration;

        PlaceholderAdapter(int layoutRes, int count, boolean shimmer, int duration) {
            this.layoutRes = layoutRes;
            this.count = count;
            this.shimmer = shimmer;
            this.duration = duration;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View row = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The shimmer here is a repeating alpha fade of the whole row, not the library's
            // moving highlight band drawn across the placeholder.
            if (shimmer) Shimmer.start(holder.itemView, duration);
        }

        @Override
        public int getItemCount() {
            return count;
        }
    }
}
