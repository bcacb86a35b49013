package speech;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import java.util.Locale;

/**
 * One text-to-speech engine, made on first use; the word list stops and drops it when it pauses.
 */
public final class SpeechHelper {
    public static TextToSpeech textToSpeech;

    public static void speak(Context context, Locale locale, String text) {
        if (textToSpeech == null) {
            textToSpeech = new TextToSpeech(context.getApplicationContext(), status -> {
                if (status == TextToSpeech.SUCCESS && textToSpeech != null) {
                    textToSpeech.setLanguage(locale);
                    textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, text);
                }
            });
        } else {
            textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, text);
        }
    }
}
