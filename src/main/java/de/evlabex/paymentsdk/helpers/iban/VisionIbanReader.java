package de.evlabex.paymentsdk.helpers.iban;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.SparseArray;

import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.text.Text;
import com.google.android.gms.vision.text.TextBlock;
import com.google.android.gms.vision.text.TextRecognizer;

/**
 * This class is used to read out an iban from an image using google vision api
 */
public class VisionIbanReader implements IbanReader {

  public TextRecognizer textRecognizer;
  public IbanValidator ibanValidator;
  public Context context;

  public VisionIbanReader(Context context, IbanValidator ibanValidator) {
    this.context = context;

    // iban validator decides which recognized texts are valid ibans
    this.ibanValidator = ibanValidator;

    /**
     * Create the TextRecognizer
     */
    this.textRecognizer = new TextRecognizer.Builder(this.context).build();
  }

  /**
   * This method will give the recognized iban from an image
   *
   * @param bitmap
   * @return iban
   */
  @Override
  public String getRecognizedIban(Bitmap bitmap) {
    // This stays null when the recognizer is not operational, the bitmap is null, or no candidate
    // passes isValidSepaCountry.
    String recognizedIban = null;

    // Check if the TextRecognizer is operational
    if (textRecognizer.isOperational() && bitmap != null) {

      // set up our Vision frame
      Frame frame = new Frame.Builder().setBitmap(bitmap).build();

      // check if the frame contains a text
      SparseArray<TextBlock> detectedItemsSparseArray = this.textRecognizer.detect(frame);

      // Within each line, candidates are tried in this order: each single word, then the whole
      // line, then runs of consecutive words. The first valid one is returned, so the result
      // depends on the order of blocks and lines from detect.
      for (int i = 0; i < detectedItemsSparseArray.size(); i++) {
        TextBlock item = detectedItemsSparseArray.valueAt(i);

        for (Text line : item.getComponents()) {

          boolean scanStopped = false;
          for (Text word : line.getComponents()) {
            // Spaces and punctuation are stripped so OCR output such as "DE89-3704" is compared as
            // plain letters and digits.
            String maybeIban = word.getValue().replaceAll("[^A-Za-z0-9]", "");
            if (ibanValidator.isValidSepaCountry(maybeIban)) {
              return maybeIban;
            }
          }

          String maybeIban = line.getValue().replaceAll("[^A-Za-z0-9]", "");
          if (!ibanValidator.isValidSepaCountry(maybeIban)) {
            // try concatenations of consecutive words of the line
            for (int offset = 0; offset < line.getComponents().size(); offset++) {
              maybeIban = "";
              for (int x = offset; x < line.getComponents().size(); x++) {
                String word = line.getComponents().get(x).getValue();
                String wordWithoutSpecialCars = word.replaceAll("[^A-Za-z0-9]", "");
                maybeIban += wordWithoutSpecialCars;
                if (ibanValidator.isValidSepaCountry(maybeIban)) {
                  // scanStopped carries the match out of both loops, and maybeIban then holds the
                  // matching concatenation.
                  scanStopped = true;
                  break;
                }
              }
              if (scanStopped) {
                break;
              }
            }

            if (scanStopped) {
              return maybeIban;
            }

          } else {
            return maybeIban;
          }
        }
      }
    }

    return recognizedIban;
  }
}
