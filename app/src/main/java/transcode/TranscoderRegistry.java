/*
 * Keeps one list that serves two lookups: finding a Transcoder for a pair of classes and, when a
 * rules file finishes downloading, registering a RuleAction for each handler. findTranscoder and
 * findTranscoders treat the list as TranscoderEntry items matched by class assignability.
 * onComplete treats the same list as ModelManager.TaskHandler items. A registry's list must
 * therefore hold whichever type the methods called on it expect. Both lookups are synchronized on
 * the registry.
 */
package transcode;

import actions.RuleAction;

import com.facebook.appevents.internal.FileDownloadTask;


import com.facebook.appevents.ml.ModelManager;
import com.facebook.appevents.ml.Model;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public final class TranscoderRegistry implements FileDownloadTask.Callback {
    public final ArrayList transcoders;

    /**
     * Every kind starts with a new empty list.
     */
    public TranscoderRegistry(int kind) {
        switch (kind) {
            case 1:
                transcoders = new ArrayList<>();
                return;
            case 3:
                transcoders = new ArrayList<>();
                new ArrayList<>();
                new ArrayList<>();
                return;
            default:
                transcoders = new ArrayList<>();
                return;
        }
    }

    /**
     * A source already assignable to the target needs no conversion and gets the shared
     * passthrough, so asking for String to CharSequence returns it without reading the list.
     * Otherwise the first entry in list order wins if its source type accepts source and its
     * target type fits target. When no entry matches, this throws IllegalArgumentException.
     */
    public synchronized Transcoder findTranscoder(Class source, Class target) {
        if (target.isAssignableFrom(source)) {
            return ByteBufferTranscoder.PASSTHROUGH;
        }
        for (TranscoderEntry entry : (ArrayList<TranscoderEntry>) transcoders) {
            if (entry.sourceType.isAssignableFrom(source) && target.isAssignableFrom(entry.targetType)) {
                return entry.transcoder;
            }
        }
        throw new IllegalArgumentException("No transcoder registered to transcode from " + source + " to " + target);
    }

    /**
     * Uses the same matching as findTranscoder but adds the target class itself, once for an
     * assignable pair or once per matching entry otherwise. It returns an empty list instead of
     * throwing when nothing matches.
     */
    public synchronized ArrayList findTranscoders(Class source, Class target) {
        ArrayList result = new ArrayList<>();

        if (target.isAssignableFrom(source)) {
            result.add(target);
            return result;
        }

        for (TranscoderEntry entry : (ArrayList<TranscoderEntry>) transcoders) {
            if (entry.sourceType.isAssignableFrom(source) && target.isAssignableFrom(entry.targetType)) {
                result.add(target);
            }
        }
        return result;
    }

    // Rules

    @Override
    public void onComplete(File rulesFile) {
        Model ruleSet = Model.Companion.build(rulesFile);

        // A null model registers nothing.
        if (ruleSet != null) {
            for (ModelManager.TaskHandler entry : (ArrayList<ModelManager.TaskHandler>) transcoders) {
                // Each handler is registered under its rule URI with a key from makeKeyFrom and an
                // action that carries the handler and the built model.
                String key = makeKeyFrom(entry);
                RuleAction action = new RuleAction(entry, 27, ruleSet);
                rules.RuleEntry.register(entry.getRuleUri(), key, action);
            }
        }
    }

    /**
     * A use case "img" with version "2" gives the key "img_2_rule".
     */
    private static String makeKeyFrom(ModelManager.TaskHandler entry) {
        return entry.getUseCase() + "_" + entry.getVersionId() + "_rule";
    }

    /**
     * Adopts the given list itself, so entries the caller adds later are seen by the lookups.
     */
    public TranscoderRegistry(ArrayList transcoders) {
        this.transcoders = transcoders;
    }
}
