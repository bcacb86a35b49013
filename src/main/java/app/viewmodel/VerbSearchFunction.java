/*
 * Maps a search string to paged verb LiveData. A non-empty query pages VerbSearchSource results. A
 * null or empty query pages AllVerbsSource over the repository instead. Each call builds a new
 * PageFetcher with the shared config and caches its flow in the given scope.
 */
package app.viewmodel;

import androidx.paging.PagingConfig;

import androidx.lifecycle.FlowLiveDataConversions;

import androidx.paging.PagingLiveData;
import androidx.paging.PagerSourceFactoryLambda;
import androidx.paging.PageFetcher;

import kotlin.jvm.functions.Function1;

import runtime.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class VerbSearchFunction implements Function1 {
    public final VerbViewModel viewModel;
    public final PagingConfig config;
    public final CoroutineScope scope;

    public VerbSearchFunction(VerbViewModel viewModel, PagingConfig config, CoroutineScope scope) {
        this.viewModel = viewModel;
        this.config = config;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object value) {
        String query = (String) value;
        if (query != null && !query.equals("")) {
            VerbSearchSource verbSearchSource = new VerbSearchSource(viewModel, query);
            // Throws at once if config is null, before any pager is built.
            Intrinsics.checkNotNullParameter(config, "config");
            PageFetcher pager = new PageFetcher(new PagerSourceFactoryLambda(verbSearchSource, null), null, config);
            // cachedIn keeps the loaded pages shared within the scope instead of reloading them
            // for each collector.
            return PagingLiveData.cachedIn(FlowLiveDataConversions.asLiveData(pager.flow), this.scope);
        }
        // Null or "" reaches this branch, so an empty search lists verbs without filtering.
        AllVerbsSource allVerbsSource = new AllVerbsSource(viewModel.repository, 1);
        Intrinsics.checkNotNullParameter(config, "config");
        PageFetcher pager2 = new PageFetcher(new PagerSourceFactoryLambda(allVerbsSource, null), null, config);
        return PagingLiveData.cachedIn(FlowLiveDataConversions.asLiveData(pager2.flow), this.scope);
    }
}
