/*
 * Stand-in for the eye tracker's native listener library, which drives a device these machines
 * lack. It implements the four native methods of GD.Connection.ETUDConnector: Start replays the
 * gaze events of the text file named by the environment variable ETUD_EVENTS, calling the
 * connector's callbacks in file order before it returns. One event a line:
 *   B ordinal time duration eye
 *   F ordinal time duration eye x y
 *   S ordinal time event0 x0 y0 pupil0 event1 x1 y1 pupil1
 * Init, Stop and DeInit hold nothing, so they do nothing.
 */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>

JNIEXPORT void JNICALL Java_GD_Connection_ETUDConnector_Init(JNIEnv *env, jobject self)
{
}

JNIEXPORT void JNICALL Java_GD_Connection_ETUDConnector_Start(JNIEnv *env, jobject self)
{
	const char *path = getenv("ETUD_EVENTS");
	FILE *f = path ? fopen(path, "r") : NULL;
	if (!f)
	{
		fprintf(stderr, "etudstub: no events delivered, ETUD_EVENTS %s\n", path ? "is unreadable" : "is not set");
		return;
	}
	jclass cls = (*env)->GetObjectClass(env, self);
	jmethodID blink = (*env)->GetMethodID(env, cls, "callbackBlink", "(JJJJ)V");
	jmethodID fixation = (*env)->GetMethodID(env, cls, "callbackFixation", "(JJJJFF)V");
	jmethodID sample = (*env)->GetMethodID(env, cls, "callbackSample", "(JJJFFFJFFF)V");
	char line[512];
	long a, b, c, d, e;
	float x0, y0, p0, x1, y1, p1;
	while (!(*env)->ExceptionCheck(env) && fgets(line, sizeof line, f))
	{
		if (sscanf(line, " B %ld %ld %ld %ld", &a, &b, &c, &d) == 4)
			(*env)->CallVoidMethod(env, self, blink, (jlong)a, (jlong)b, (jlong)c, (jlong)d);
		else if (sscanf(line, " F %ld %ld %ld %ld %f %f", &a, &b, &c, &d, &x0, &y0) == 6)
			(*env)->CallVoidMethod(env, self, fixation, (jlong)a, (jlong)b, (jlong)c, (jlong)d, (jdouble)x0, (jdouble)y0);
		else if (sscanf(line, " S %ld %ld %ld %f %f %f %ld %f %f %f", &a, &b, &c, &x0, &y0, &p0, &e, &x1, &y1, &p1) == 10)
			(*env)->CallVoidMethod(env, self, sample, (jlong)a, (jlong)b, (jlong)c, (jdouble)x0, (jdouble)y0, (jdouble)p0,
				(jlong)e, (jdouble)x1, (jdouble)y1, (jdouble)p1);
	}
	fclose(f);
}

JNIEXPORT void JNICALL Java_GD_Connection_ETUDConnector_Stop(JNIEnv *env, jobject self)
{
}

JNIEXPORT void JNICALL Java_GD_Connection_ETUDConnector_DeInit(JNIEnv *env, jobject self)
{
}
