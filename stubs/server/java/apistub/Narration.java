// Stand-in for the app's backend: the artworks'
// narration. artwork/speechUpdate turns a work's narration text into an audio file, and
// Pictures serves the files under /static/speech/. No speech is synthesised: each file is plain silent
// MP3 audio, as long as reading its text aloud would take.
package apistub;

import apistub.Store.Work;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

final class Narration {
    private static final String PATH = "static/speech/";
    /** Characters read aloud a second. */
    private static final int READING_PACE = 4;

    private final Store store;
    /** Audio path ("static/speech/N.mp3") to the text it reads. */
    private final Map<String, String> files = new HashMap<>();

    Narration(Store store) {
        this.store = store;
        // A seed work whose narration names an .mp3 file reads its introduction.
        for (Work w : store.works.values()) {
            if (w.speechUrl != null && w.speechUrl.endsWith(".mp3")) {
                files.put(w.speechUrl, w.introduce == null ? "" : w.introduce);
            }
        }
    }

    void addTo(Router r) {
        r.add("POST", AccountApi.V1 + "artwork/speechUpdate", this::speechUpdate);
    }

    /** JSON SpeechUpdateBean {id, speech}: the work's narration becomes an audio file; SpeechUrlBean {url} is its path. */
    Reply speechUpdate(Request req) {
        Work w = store.works.get(MineApi.longParam(req, "id", -1));
        if (w == null) {
            return Reply.fail("作品不存在");
        }
        String speech = req.param("speech");
        if (speech == null || speech.trim().isEmpty()) {
            return Reply.fail("讲解内容为空");
        }
        String path = PATH + w.id + ".mp3";
        files.put(path, speech.trim());
        w.speechUrl = path;
        JsonObject o = new JsonObject();
        o.addProperty("url", path);
        return Reply.ok(o);
    }

    /** The audio file at that path ("static/speech/N.mp3"), or null. */
    byte[] file(String path) {
        String text = files.get(path);
        return text == null ? null : silence(Math.max(1, text.length() / READING_PACE));
    }

    /**
     * Seconds of silence as MPEG-1 Layer III, 44.1 kHz mono at 128 kbit/s: frames of 1152 samples,
     * 417 bytes each, a header and no audio data.
     */
    static byte[] silence(int seconds) {
        int frames = (int) Math.ceil(seconds * 44100 / 1152.0);
        byte[] mp3 = new byte[frames * 417];
        for (int f = 0; f < frames; f++) {
            mp3[f * 417] = (byte) 0xFF;
            mp3[f * 417 + 1] = (byte) 0xFB;
            mp3[f * 417 + 2] = (byte) 0x90;
            mp3[f * 417 + 3] = (byte) 0xC0;
        }
        return mp3;
    }
}
