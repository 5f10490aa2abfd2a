/*
 * Computes the text document a text layer shows at a given keyframe progress, and lets a caller
 * swap in only the string while keeping the keyframe's styling. getValue hands the work to e when
 * it is set, and otherwise steps between keyframe values without blending. setStringValueCallback
 * registers a DocumentData callback with the parent that turns each frame's info into a String
 * version, asks the caller for the text, and joins that text with the current keyframe's style.
 */
package com.airbnb.lottie.animation.keyframe;

import com.airbnb.lottie.model.DocumentData;
import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.LottieValueCallback;

import java.util.List;

public class TextKeyframeAnimation extends KeyframeAnimation<DocumentData> {

  public TextKeyframeAnimation(List<? extends Keyframe<DocumentData>> keyframes) {
    super(keyframes);
  }

  @Override
  public final DocumentData getValue(Keyframe<DocumentData> keyframe, float keyframeProgress) {
    // An open-ended keyframe passes Float.MAX_VALUE as its end frame, and a missing end value
    // falls back to the start value.
    if (e != null) {
      return e.getValueInternal(keyframe.startFrame,
          keyframe.endFrame == null ? Float.MAX_VALUE : keyframe.endFrame, keyframe.startValue,
          keyframe.endValue == null ? keyframe.startValue : keyframe.endValue, keyframeProgress,
          c(), getProgress());
    } else if (keyframeProgress == 1f && keyframe.endValue != null) {
      return keyframe.endValue;
    } else {
      return keyframe.startValue;
    }
  }

  public void setStringValueCallback(final LottieValueCallback<String> textValueCallback) {
    // Both objects are created once and reused on every frame, so each call returns the same
    // DocumentData instance with new contents.
    final LottieFrameInfo<String> textFrameInfo = new LottieFrameInfo<>();
    final DocumentData textDoc = new DocumentData();
    super.setValueCallback(new LottieValueCallback<DocumentData>() {
      @Override
      public DocumentData getValue(LottieFrameInfo<DocumentData> frameInfo) {
        textFrameInfo.set(frameInfo.getStartFrame(), frameInfo.getEndFrame(),
            frameInfo.getStartValue().text, frameInfo.getEndValue().text,
            frameInfo.getLinearKeyframeProgress(), frameInfo.getInterpolatedKeyframeProgress(),
            frameInfo.getOverallProgress());
        String text = textValueCallback.getValue(textFrameInfo);
        DocumentData docData = frameInfo.getInterpolatedKeyframeProgress() == 1f ?
            frameInfo.getEndValue() : frameInfo.getStartValue();
        textDoc.set(text, docData.fontName, docData.size, docData.justification, docData.tracking,
            docData.lineHeight, docData.baselineShift, docData.color, docData.strokeColor,
            docData.strokeWidth, docData.strokeOverFill, docData.boxPosition, docData.boxSize);
        return textDoc;
      }
    });
  }
}
