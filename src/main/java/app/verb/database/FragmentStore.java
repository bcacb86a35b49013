/*
 * Holds either a request-shaped record (uri, verb, headers, body) that writeTo serializes, or
 * fragment bookkeeping kept in the same untyped fields. The fragment methods cast uri to the
 * ArrayList of added fragments, verb to a HashMap from each fragment's mWho to its
 * FragmentStateManager, and body to the FragmentManagerViewModel holding retained fragments. Those
 * fields must be assigned before any fragment method runs, since the no-argument constructor
 * leaves them null. makeActive and makeInactive maintain the map that getFragment, findFragment,
 * getActiveFragments and getFragments read.
 */
package app.verb.database;

import android.util.Base64;
import android.util.JsonWriter;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManagerViewModel;
import androidx.fragment.app.FragmentStateManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import json.JsonFields;
import json.JsonWritable;

public final class FragmentStore implements JsonWritable {
    public Object body;
    public Object headers;
    public Object uri;
    public Object verb;
    public Object updateStatement;
    public Object updateAdapter;

    public FragmentStore(String uri, String verb, Map headers, byte[] body) {
        this.uri = uri;
        this.verb = verb;
        this.headers = headers;
        this.body = body;
    }

    public FragmentStore() {
    }

    /**
     * Throws IllegalStateException for a fragment the list already contains, so a fragment is held
     * at most once; mAdded is set only after the list has changed.
     */
    public void addFragment(Fragment fragment) {
        if (((ArrayList) this.uri).contains(fragment)) {
            throw new IllegalStateException("Fragment already added: " + fragment);
        }
        // The lock is the list object itself, the same one getAddedFragments takes while copying.
        synchronized (((ArrayList) this.uri)) {
            ((ArrayList) this.uri).add(fragment);
        }
        fragment.mAdded = true;
    }

    /**
     * Looks only in this store's map; an unknown key and a key that makeInactive set to null both
     * give null.
     */
    public Fragment getFragment(String id) {
        FragmentStateManager stateManager = (FragmentStateManager) ((HashMap) this.verb).get(id);
        if (stateManager != null) {
            return stateManager.mFragment;
        }
        return null;
    }

    /**
     * Searches depth-first, so a fragment nested two levels down is reached through its parent's
     * and then its grandparent's child store.
     */
    public Fragment findFragment(String id) {
        for (FragmentStateManager stateManager : (Collection<FragmentStateManager>) ((HashMap) this.verb).values()) {
            if (stateManager != null) {
                Fragment fragment = stateManager.mFragment;
                // A fragment whose mWho does not match the id is searched through fragment.mChildFragmentManager.mFragmentStore. A
                // null from there moves on to the next entry.
                if (!id.equals(fragment.mWho)) {
                    fragment = fragment.mChildFragmentManager.mFragmentStore.findFragment(id);
                }
                if (fragment != null) {
                    return fragment;
                }
            }
        }
        return null;
    }

    /**
     * Returns the FragmentStateManagers themselves, not fragments, and skips keys left null by
     * makeInactive.
     */
    public ArrayList getActiveFragments() {
        ArrayList active = new ArrayList();
        for (FragmentStateManager stateManager : (Collection<FragmentStateManager>) ((HashMap) this.verb).values()) {
            if (stateManager != null) {
                active.add(stateManager);
            }
        }
        return active;
    }

    /**
     * Unlike getActiveFragments, this keeps a null slot for each inactive key, so the result's
     * size equals the map's size.
     */
    public ArrayList getFragments() {
        ArrayList fragments = new ArrayList();
        for (FragmentStateManager stateManager : (Collection<FragmentStateManager>) ((HashMap) this.verb).values()) {
            fragments.add(stateManager != null ? stateManager.mFragment : null);
        }
        return fragments;
    }

    @Override
    public void writeTo(JsonWriter writer) throws IOException {
        // The caller must already have begun the enclosing object, and uri and verb must hold
        // Strings here; the output is "params": {"firstline": {"uri", "verb"}, the headers, and
        // "body" if present}.
        writer.name("params").beginObject();
        writer.name("firstline").beginObject();
        writer.name("uri").value((String) this.uri);
        writer.name("verb").value((String) this.verb);
        writer.endObject();
        JsonFields.writeHeaders(writer, (Map) this.headers);
        byte[] bodyBytes = (byte[]) this.body;
        // A null body leaves out the key. Base64.DEFAULT wraps the output with line breaks.
        if (bodyBytes != null) {
            writer.name("body").value(Base64.encodeToString(bodyBytes, Base64.DEFAULT));
        }
        writer.endObject();
    }

    /**
     * Returns an immutable shared empty list when nothing is added, otherwise a copy taken under
     * the list's lock that callers can iterate while addFragment runs.
     */
    public List getAddedFragments() {
        if (((ArrayList) this.uri).isEmpty()) {
            return Collections.emptyList();
        }
        ArrayList added = new ArrayList();
        synchronized (((ArrayList) this.uri)) {
            added.addAll((ArrayList) this.uri);
        }
        return added;
    }

    /**
     * An mWho already mapped to a non-null manager keeps its existing entry; the new manager is
     * then ignored and nothing is logged.
     */
    public void makeActive(FragmentStateManager fragmentStateManager) {
        Fragment fragment = fragmentStateManager.mFragment;
        String who = fragment.mWho;
        HashMap hashMap = (HashMap) this.verb;
        if (hashMap.get(who) != null) {
            return;
        }
        hashMap.put(fragment.mWho, fragmentStateManager);
        if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
            Log.v("FragmentManager", "Added fragment to active set " + fragment);
        }
    }

    /**
     * Retained fragments leave the view model first, even if not active. The key stays in the map
     * with a null value instead of being removed, which is why the readers skip nulls; logging
     * happens only when a non-null entry was replaced.
     */
    public void makeInactive(FragmentStateManager fragmentStateManager) {
        Fragment fragment = fragmentStateManager.mFragment;
        if (fragment.mRetainInstance) {
            ((FragmentManagerViewModel) this.body).removeRetainedFragment(fragment);
        }
        if (((HashMap) this.verb).put(fragment.mWho, null) == null) {
            return;
        }
        if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
            Log.v("FragmentManager", "Removed fragment from active set " + fragment);
        }
    }
}
