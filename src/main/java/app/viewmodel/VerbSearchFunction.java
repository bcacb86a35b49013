package app.viewmodel;

import K0.n_2;

import androidx.lifecycle.g0_2;

import h0.M_2;
import h0.P0_2;
import h0.n0_2;

import j3.l_2;

import k3.h;

import r3.v_2;

/**
 * Maps the search text to a paged result. Each call builds a new pager bound to the given scope.
 */
public final class VerbSearchFunction implements l_2 {
    public final VerbViewModel viewModel;
    public final n_2 config;
    public final v_2 scope;

    public VerbSearchFunction(VerbViewModel viewModel, n_2 config, v_2 scope) {
        this.viewModel = viewModel;
        this.config = config;
        this.scope = scope;
    }

    @Override
    public final Object h(Object obj) {
        String str = (String) obj;
        // Only non-empty text searches. Null or "" falls through to the full verb list.
        if (str != null && !str.equals("")) {
            final VerbViewModel verbViewModel = this.viewModel;
            final String str2 = (String) obj;
            VerbSearchSource verbSearchSource = new VerbSearchSource(verbViewModel, str2);
            final n_2 config = this.config;
            h.e(config, "config");
            n0_2 pager = new n0_2(new P0_2(verbSearchSource, null), null, config);
            return M_2.b(g0_2.a(pager.f), this.scope);
        }
        // A null or empty query pages over every verb through the repository.
        final VerbViewModel verbViewModel2 = this.viewModel;
        final n_2 config2 = this.config;
        androidx.activity.d_2 allVerbsSource = new androidx.activity.d_2(verbViewModel2.repository, 1);
        h.e(config2, "config");
        n0_2 pager2 = new n0_2(new P0_2(allVerbsSource, null), null, config2);
        return M_2.b(g0_2.a(pager2.f), this.scope);
    }
}
