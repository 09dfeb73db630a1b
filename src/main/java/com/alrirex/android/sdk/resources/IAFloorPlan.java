/*
 * Holds a floor plan's identity, image size, floor level and two coordinate-transform arrays, with
 * value equality and Parcel round-tripping. equals, hashCode and the parcel methods all cover the
 * same eight constructor fields. The two scale fields appear only in toString and are never
 * compared, hashed or parceled, so they come back as 0 after unparceling. The Parcel constructor
 * must read fields in exactly the order writeToParcel writes them.
 */
package com.alrirex.android.sdk.resources;

import android.os.Parcel;
import android.os.Parcelable;

import positioning.sdk.core.impl.resources.IAFloorPlanCreator;

import java.util.Arrays;

public class IAFloorPlan implements Parcelable {

    /** floor plan id */
    public String id;
    /** name of the floor plan (e.g. registrar, basement etc) */
    public String name;
    /** url to download floor-image */
    public String url;
    /** width in pixels */
    public int bitmapWidth; // pixels
    /** height in pixels */
    public int bitmapHeight; // pixels
    /** floor level */
    public int floorLevel;
    /**
     * Transformation values to convert image pixel coordinates
     * to WGS84 latitude longitude coordinates.
     */
    public double pixelToWgs[];
    /**
     * Transformation values to convert WGS84 latitude longitude coordinates
     * to image pixel coordinates.
     * See {@link #pixelToWgs}.
     */
    public double wgsToPixel[];

    /** scale from meters to pixels */
    public float metersToPixels = 0.0f;

    /** scale from pixels to meters */
    public float pixelsToMeters = 0.0f;

    /**
     * Keeps the caller's arrays by reference. The scale fields stay at their 0 default.
     */
    public IAFloorPlan(String id, String name, String url,
                       int bitmapWidth, int bitmapHeight, int floorLevel,
                       double pixelToWgs[], double wgsToPixel[]) {
        this.id = id;
        this.name = name;
        this.url = url;
        this.bitmapWidth = bitmapWidth;
        this.bitmapHeight = bitmapHeight;
        this.floorLevel = floorLevel;
        this.pixelToWgs = pixelToWgs;
        this.wgsToPixel = wgsToPixel;
    }

    /**
     * A null field equals only a null field. Arrays are compared element by element, so two plans
     * built from distinct arrays with equal contents are equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || IAFloorPlan.class != obj.getClass()) return false;

        IAFloorPlan that = (IAFloorPlan) obj;
        if (id != null ? !id.equals(that.id) : that.id != null) {
            return false;
        }
        if (name != null ? !name.equals(that.name) : that.name != null) {
            return false;
        }
        if (url != null ? !url.equals(that.url) : that.url != null) {
            return false;
        }
        if (bitmapWidth != that.bitmapWidth) {
            return false;
        }
        if (bitmapHeight != that.bitmapHeight) {
            return false;
        }
        if (floorLevel != that.floorLevel) {
            return false;
        }

        if (pixelToWgs != null ? that.pixelToWgs == null
                || !Arrays.equals(pixelToWgs, that.pixelToWgs) : that.pixelToWgs != null) {
            return false;
        }
        if (wgsToPixel != null ? that.wgsToPixel == null
                || !Arrays.equals(wgsToPixel, that.wgsToPixel) : that.wgsToPixel != null) {
            return false;
        }

        return true;
    }

    /**
     * Mixes the fields with the usual multiply-by-31 chain. Array elements are folded in one at a
     * time, so equal arrays give equal hashes. A null array adds nothing, so it hashes the same as
     * an empty one.
     */
    @Override
    public int hashCode() {
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + (id != null ? id.hashCode() : 0);
        result = 31 * result + (url != null ? url.hashCode() : 0);
        result = 31 * result + bitmapWidth;
        result = 31 * result + bitmapHeight;
        result = 31 * result + floorLevel;
        if (pixelToWgs != null) {
            for (double v : pixelToWgs) {
                // Folds the high 32 bits of the double's bit pattern into the low 32. For example,
                // bits 0x0000000100000002 give 1 xor 2 = 3 after the int cast.
                long temp = Double.doubleToLongBits(v);
                result = 31 * result + (int) (temp ^ (temp >>> 32));
            }
        }
        if (wgsToPixel != null) {
            for (double v : wgsToPixel) {
                long temp = Double.doubleToLongBits(v);
                result = 31 * result + (int) (temp ^ (temp >>> 32));
            }
        }
        return result;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("IAFloorPlan{");
        sb.append("id='").append(id).append('\'');
        sb.append(", name='").append(name).append('\'');
        sb.append(", url='").append(url).append('\'');
        sb.append(", bitmapWidth=").append(bitmapWidth);
        sb.append(", bitmapHeight=").append(bitmapHeight);
        sb.append(", pixelsToMeters=").append(pixelsToMeters);
        sb.append(", metersToPixels=").append(metersToPixels);
        sb.append(", floorLevel=").append(floorLevel);
        sb.append(", pixelToWgs=").append(Arrays.toString(pixelToWgs));
        sb.append(", wgsToPixel=").append(Arrays.toString(wgsToPixel));
        sb.append('}');
        return sb.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the eight fields in a fixed order. writeDoubleArray records a null array so that
     * createDoubleArray can restore it as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.url);
        dest.writeInt(this.bitmapWidth);
        dest.writeInt(this.bitmapHeight);
        dest.writeInt(this.floorLevel);
        dest.writeDoubleArray(this.pixelToWgs);
        dest.writeDoubleArray(this.wgsToPixel);
    }

    /**
     * Reads fields in the same order writeToParcel wrote them. Swapping any two reads would shift
     * every field after them.
     */
    public IAFloorPlan(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.url = in.readString();
        this.bitmapWidth = in.readInt();
        this.bitmapHeight = in.readInt();
        this.floorLevel = in.readInt();
        this.pixelToWgs = in.createDoubleArray();
        this.wgsToPixel = in.createDoubleArray();
    }

    /**
     * Android finds this field by its name when it recreates instances from a Parcel.
     */
    public static final Parcelable.Creator CREATOR = new IAFloorPlanCreator();
}
