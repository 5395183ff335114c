/*
 * Stands in for the native face engine behind ru.velririo.faceenginemobile.bindings and
 * com.cyrabex.samoz.samozan.liveness.luna.bindings (the vendor's libraries are not served).
 * Plain image arithmetic on the frames it is handed: the face is the box of pixels that stand
 * out from the frame's border, the best shot is the sharpest of those boxes, a descriptor is the
 * box shrunk to 8x8 brightness values, and liveness follows the box's size (zoom) or the
 * darkness of its eye band (blink). The engine licences cannot be verified, so initFaceEngine
 * always reports a licence failure and the liveness engine (LunaSDK.initialize) never starts, so
 * its frames and checks are refused. Build: gcc -shared -fPIC -I$JAVA_HOME/include
 * -I$JAVA_HOME/include/linux, one copy per library name that the Java side loads.
 */
#include <jni.h>
#include <math.h>
#include <stdlib.h>
#include <string.h>

#define WARP 250
#define DESC 64

typedef struct {
    unsigned char *rgb; /* 3 bytes a pixel */
    int w, h;
    int box[4];         /* x, y, width, height */
    int has_face;
    unsigned char best[WARP * WARP * 4];
    double best_score;
    int face_frames, best_found;
    int live_type, live_state, checking;
    double start_area, eye_open;
    float small[4];
} Engine;

static Engine track, luna, shot;
/* Whether the liveness engine (LunaSDK) has started: never, as its licence is refused. */
static int luna_ready;

enum { EYE_FAILED, EYE_STARTED, EYE_OPENED, EYE_CLOSED, EYE_OPENED_AGAIN, ZOOMED_OUT, ZOOMED_IN, EYE_SUCCESS };

static int gray_at(Engine *e, int x, int y) {
    unsigned char *p = e->rgb + 3 * (y * e->w + x);
    return (p[0] * 30 + p[1] * 59 + p[2] * 11) / 100;
}

static void set_frame(Engine *e, int w, int h) {
    e->rgb = realloc(e->rgb, (size_t) w * h * 3);
    e->w = w;
    e->h = h;
}

/* The face: pixels differing by more than 40 from the border's mean brightness. */
static void detect(Engine *e) {
    long sum = 0, n = 0;
    int x, y, x0 = e->w, y0 = e->h, x1 = -1, y1 = -1;
    for (x = 0; x < e->w; x++) { sum += gray_at(e, x, 0) + gray_at(e, x, e->h - 1); n += 2; }
    for (y = 0; y < e->h; y++) { sum += gray_at(e, 0, y) + gray_at(e, e->w - 1, y); n += 2; }
    int background = n ? (int) (sum / n) : 0;
    long count = 0;
    for (y = 0; y < e->h; y++)
        for (x = 0; x < e->w; x++)
            if (abs(gray_at(e, x, y) - background) > 40) {
                count++;
                if (x < x0) x0 = x;
                if (x > x1) x1 = x;
                if (y < y0) y0 = y;
                if (y > y1) y1 = y;
            }
    e->has_face = count * 100 >= (long) e->w * e->h && count > 0;
    if (e->has_face) {
        e->box[0] = x0; e->box[1] = y0; e->box[2] = x1 - x0 + 1; e->box[3] = y1 - y0 + 1;
    }
}

static double box_mean(Engine *e, int from_pct, int to_pct) {
    long sum = 0, n = 0;
    for (int y = e->box[1] + e->box[3] * from_pct / 100; y < e->box[1] + e->box[3] * to_pct / 100; y++)
        for (int x = e->box[0]; x < e->box[0] + e->box[2]; x++) { sum += gray_at(e, x, y); n++; }
    return n ? (double) sum / n : 0;
}

static double contrast(Engine *e) {
    double mean = box_mean(e, 0, 100), var = 0;
    long n = 0;
    for (int y = e->box[1]; y < e->box[1] + e->box[3]; y++)
        for (int x = e->box[0]; x < e->box[0] + e->box[2]; x++) { double d = gray_at(e, x, y) - mean; var += d * d; n++; }
    return n ? sqrt(var / n) : 0;
}

/* Keeps the sharpest face box, scaled to WARP x WARP RGBA; found after three frames with a face. */
static void track_best(Engine *e) {
    if (!e->has_face) { e->face_frames = 0; return; }
    double score = contrast(e) * sqrt((double) e->box[2] * e->box[3]);
    if (score > e->best_score) {
        e->best_score = score;
        for (int y = 0; y < WARP; y++)
            for (int x = 0; x < WARP; x++) {
                unsigned char *p = e->rgb + 3 * ((e->box[1] + y * e->box[3] / WARP) * e->w + e->box[0] + x * e->box[2] / WARP);
                unsigned char *q = e->best + 4 * (y * WARP + x);
                q[0] = p[0]; q[1] = p[1]; q[2] = p[2]; q[3] = 255;
            }
    }
    if (++e->face_frames >= 3) e->best_found = 1;
}

/* The best shot shrunk to 8x8 brightness values, less their mean. */
static jbyteArray descriptor(JNIEnv *env, const unsigned char *rgba) {
    jbyte d[DESC];
    double v[DESC], mean = 0;
    for (int i = 0; i < DESC; i++) {
        long sum = 0, n = 0;
        for (int y = (i / 8) * WARP / 8; y < (i / 8 + 1) * WARP / 8; y++)
            for (int x = (i % 8) * WARP / 8; x < (i % 8 + 1) * WARP / 8; x++) {
                const unsigned char *p = rgba + (y * WARP + x) * 4;
                sum += (p[0] * 30 + p[1] * 59 + p[2] * 11) / 100; n++;
            }
        v[i] = n ? (double) sum / n : 0;
        mean += v[i] / DESC;
    }
    for (int i = 0; i < DESC; i++) { double c = v[i] - mean; d[i] = (jbyte) (c > 127 ? 127 : c < -127 ? -127 : c); }
    jbyteArray out = (*env)->NewByteArray(env, DESC);
    (*env)->SetByteArrayRegion(env, out, 0, DESC, d);
    return out;
}

/* Cosine similarity of two descriptors, mapped to 0..1. */
static jfloat match(JNIEnv *env, jbyteArray a, jbyteArray b) {
    if (!a || !b) return 0;
    jsize n = (*env)->GetArrayLength(env, a);
    if (n != (*env)->GetArrayLength(env, b) || n == 0) return 0;
    jbyte *p = (*env)->GetByteArrayElements(env, a, NULL), *q = (*env)->GetByteArrayElements(env, b, NULL);
    double dot = 0, na = 0, nb = 0;
    for (jsize i = 0; i < n; i++) { dot += p[i] * q[i]; na += p[i] * p[i]; nb += q[i] * q[i]; }
    (*env)->ReleaseByteArrayElements(env, a, p, JNI_ABORT);
    (*env)->ReleaseByteArrayElements(env, b, q, JNI_ABORT);
    return na && nb ? (jfloat) ((dot / sqrt(na * nb) + 1) / 2) : 0;
}

/* Blink: eyes open while the eye band is darker than the face, closed while it is not. */
static void follow_liveness(Engine *e) {
    if (!e->checking) return;
    if (!e->has_face) { e->live_state = EYE_FAILED; e->checking = 0; return; }
    if (e->live_type == 1) {
        double area = (double) e->box[2] * e->box[3], frame = (double) e->w * e->h;
        double small = e->small[2] * e->small[3] * frame;
        if (e->live_state == EYE_STARTED && area <= (small > 0 ? small : e->start_area * 0.8)) e->live_state = ZOOMED_OUT;
        else if (e->live_state == ZOOMED_OUT && area >= e->start_area * 1.2) e->live_state = ZOOMED_IN;
        else if (e->live_state == ZOOMED_IN) { e->live_state = EYE_SUCCESS; e->checking = 0; }
        return;
    }
    int open = box_mean(e, 25, 45) < box_mean(e, 0, 100) * 0.9;
    if (e->live_state == EYE_STARTED && open) e->live_state = EYE_OPENED;
    else if (e->live_state == EYE_OPENED && !open) e->live_state = EYE_CLOSED;
    else if (e->live_state == EYE_CLOSED && open) e->live_state = EYE_OPENED_AGAIN;
    else if (e->live_state == EYE_OPENED_AGAIN) { e->live_state = EYE_SUCCESS; e->checking = 0; }
}

static void start_check(Engine *e) {
    e->checking = 1;
    e->live_state = EYE_STARTED;
    e->start_area = e->has_face ? (double) e->box[2] * e->box[3] : 0;
}

static jintArray box_array(JNIEnv *env, Engine *e) {
    if (!e->has_face) return NULL;
    jintArray out = (*env)->NewIntArray(env, 4);
    (*env)->SetIntArrayRegion(env, out, 0, 4, e->box);
    return out;
}

static jbyteArray best_array(JNIEnv *env, Engine *e) {
    if (!e->best_score) return NULL;
    jbyteArray out = (*env)->NewByteArray(env, sizeof e->best);
    (*env)->SetByteArrayRegion(env, out, 0, sizeof e->best, (jbyte *) e->best);
    return out;
}

static void reset(Engine *e) {
    e->best_score = 0; e->face_frames = 0; e->best_found = 0; e->checking = 0; e->live_state = EYE_FAILED;
}

#define FE(name) Java_ru_velririo_faceenginemobile_bindings_FaceEngine_##name
#define TE(name) Java_ru_velririo_faceenginemobile_bindings_TrackEngine_##name
#define LS(name) Java_com_cyrabex_samoz_samozan_liveness_luna_bindings_LunaSDK_##name
#define OS(name) Java_com_cyrabex_samoz_samozan_liveness_luna_bindings_OneShotDescriptorExtractor_##name
#define RE(name) Java_com_cyrabex_samoz_samozan_liveness_luna_bindings_RecognitionEngine_##name
#define FW(name) Java_ru_velririo_faceenginemobile_bindings_FsdkWrapper_##name

/* 1 is the licence failure: the stand-in has no way to check the vendor's licence. */
JNIEXPORT jint JNICALL FE(initFaceEngine)(JNIEnv *env, jclass c, jstring assets) { return 1; }
JNIEXPORT jbyteArray JNICALL FE(getFaceDescriptorFromLastWarpedShot)(JNIEnv *env, jclass c) {
    return track.best_score ? descriptor(env, track.best) : NULL;
}
JNIEXPORT jfloat JNICALL FE(matchDescriptors)(JNIEnv *env, jclass c, jbyteArray a, jbyteArray b) { return match(env, a, b); }
JNIEXPORT void JNICALL FE(setEyeLiveness)(JNIEnv *env, jclass c) { track.live_type = 0; }
JNIEXPORT void JNICALL FE(setZoomLiveness)(JNIEnv *env, jclass c) { track.live_type = 1; }
JNIEXPORT jint JNICALL FE(getLivenessType)(JNIEnv *env, jclass c) { return track.live_type; }
JNIEXPORT jint JNICALL FE(getLivenessState)(JNIEnv *env, jclass c) { return track.live_state; }
JNIEXPORT void JNICALL FE(startCheck)(JNIEnv *env, jclass c) { start_check(&track); }
JNIEXPORT void JNICALL FE(setSmallRect)(JNIEnv *env, jclass c, jfloat x, jfloat y, jfloat w, jfloat h) {
    track.small[0] = x; track.small[1] = y; track.small[2] = w; track.small[3] = h;
}
JNIEXPORT void JNICALL FE(resetLiveness)(JNIEnv *env, jclass c) { track.checking = 0; track.live_state = EYE_FAILED; }

JNIEXPORT jintArray JNICALL TE(getDetection)(JNIEnv *env, jclass c) { return box_array(env, &track); }
JNIEXPORT void JNICALL TE(pushFrame)(JNIEnv *env, jclass c, jbyteArray rgb, jint w, jint h) {
    set_frame(&track, w, h);
    (*env)->GetByteArrayRegion(env, rgb, 0, w * h * 3, (jbyte *) track.rgb);
    detect(&track);
    track_best(&track);
    follow_liveness(&track);
}
JNIEXPORT jboolean JNICALL TE(bestShotFound)(JNIEnv *env, jclass c) { return (jboolean) track.best_found; }
JNIEXPORT jboolean JNICALL TE(haveFaceDetection)(JNIEnv *env, jclass c) { return (jboolean) track.has_face; }
JNIEXPORT jbyteArray JNICALL TE(getBestFrameBuffer)(JNIEnv *env, jclass c) { return best_array(env, &track); }
JNIEXPORT void JNICALL TE(resetBestShotSearch)(JNIEnv *env, jclass c) { track.best_score = 0; track.face_frames = 0; track.best_found = 0; }

/* 1: initialized, 2: already initialized, 0: failure. The engine checks its licence as it starts;
 * the stand-in has no way to check the vendor's licence, so it refuses to start (0). */
JNIEXPORT jint JNICALL LS(initialize)(JNIEnv *env, jclass c, jstring path) {
    return 0;
}

JNIEXPORT void JNICALL OS(submitImage)(JNIEnv *env, jclass c, jbyteArray rgba, jint w, jint h) {
    set_frame(&shot, w, h);
    jbyte *p = (*env)->GetByteArrayElements(env, rgba, NULL);
    for (long i = 0; i < (long) w * h; i++) memcpy(shot.rgb + 3 * i, p + 4 * i, 3);
    (*env)->ReleaseByteArrayElements(env, rgba, p, JNI_ABORT);
    shot.has_face = 0;
    shot.best_score = 0;
}
/* 0 when a face is found, 1 when not. */
JNIEXPORT jint JNICALL OS(calcFaceDetectionAndEstimation)(JNIEnv *env, jclass c) {
    if (!shot.rgb) return 1;
    detect(&shot);
    return shot.has_face ? 0 : 1;
}
JNIEXPORT void JNICALL OS(calcFaceDescriptor)(JNIEnv *env, jclass c) {
    shot.face_frames = 0;
    if (shot.has_face) track_best(&shot);
}
/* Contrast inside the face box, 0..1. */
JNIEXPORT jfloat JNICALL OS(getFaceQualityEstimation)(JNIEnv *env, jclass c) {
    return shot.has_face ? (jfloat) fmin(1.0, contrast(&shot) / 64.0) : 0;
}
JNIEXPORT jbyteArray JNICALL OS(getFaceDescriptorByteArray)(JNIEnv *env, jclass c) {
    return shot.best_score ? descriptor(env, shot.best) : NULL;
}

/* FsdkWrapper, which ScanDocumentActivity calls, offers the same five calls. */
JNIEXPORT void JNICALL FW(submitImage)(JNIEnv *env, jclass c, jbyteArray rgba, jint w, jint h) { OS(submitImage)(env, c, rgba, w, h); }
JNIEXPORT jint JNICALL FW(calcFaceDetectionAndEstimation)(JNIEnv *env, jclass c) { return OS(calcFaceDetectionAndEstimation)(env, c); }
JNIEXPORT void JNICALL FW(calcFaceDescriptor)(JNIEnv *env, jclass c) { OS(calcFaceDescriptor)(env, c); }
JNIEXPORT jfloat JNICALL FW(getFaceQualityEstimation)(JNIEnv *env, jclass c) { return OS(getFaceQualityEstimation)(env, c); }
JNIEXPORT jbyteArray JNICALL FW(getFaceDescriptorByteArray)(JNIEnv *env, jclass c) { return OS(getFaceDescriptorByteArray)(env, c); }

/* The liveness engine takes frames and checks only once it has started, which its licence refuses. */
static int not_started(JNIEnv *env) {
    if (luna_ready) return 0;
    (*env)->ThrowNew(env, (*env)->FindClass(env, "java/lang/IllegalStateException"),
                     "the face liveness engine has not started: its licence is refused");
    return 1;
}

JNIEXPORT void JNICALL RE(reset)(JNIEnv *env, jclass c) { reset(&luna); }
/* The first width * height bytes are read as the brightness plane. */
JNIEXPORT void JNICALL RE(pushYUVFrame)(JNIEnv *env, jclass c, jbyteArray data, jint w, jint h,
                                        jint a, jint b, jint d, jint e, jint f) {
    if (not_started(env)) return;
    set_frame(&luna, w, h);
    jbyte *p = (*env)->GetByteArrayElements(env, data, NULL);
    for (long i = 0; i < (long) w * h; i++) memset(luna.rgb + 3 * i, (unsigned char) p[i], 3);
    (*env)->ReleaseByteArrayElements(env, data, p, JNI_ABORT);
    detect(&luna);
    track_best(&luna);
    follow_liveness(&luna);
}
JNIEXPORT jbyteArray JNICALL RE(getBestShotDescriptor)(JNIEnv *env, jclass c) {
    return luna.best_score ? descriptor(env, luna.best) : NULL;
}
JNIEXPORT jintArray JNICALL RE(getDetection)(JNIEnv *env, jclass c) { return box_array(env, &luna); }
JNIEXPORT jboolean JNICALL RE(haveFaceDetection)(JNIEnv *env, jclass c) { return (jboolean) luna.has_face; }
/* The Luna analyzer reads 3 (eyes open), 4 (eyes closed), 5 (success) and 0 (failure). */
JNIEXPORT jint JNICALL RE(getLivenessState)(JNIEnv *env, jclass c) {
    switch (luna.live_state) {
        case EYE_OPENED: return 3;
        case EYE_CLOSED: case EYE_OPENED_AGAIN: return 4;
        case EYE_SUCCESS: return 5;
        case EYE_FAILED: return 0;
        default: return 1;
    }
}
JNIEXPORT jbyteArray JNICALL RE(getBestShotBuffer)(JNIEnv *env, jclass c) { return best_array(env, &luna); }
JNIEXPORT void JNICALL RE(startLivenessCheck)(JNIEnv *env, jclass c) {
    if (not_started(env)) return;
    luna.live_type = 0;
    start_check(&luna);
}
JNIEXPORT jfloat JNICALL RE(matchDescriptors)(JNIEnv *env, jclass c, jbyteArray a, jbyteArray b) { return match(env, a, b); }
