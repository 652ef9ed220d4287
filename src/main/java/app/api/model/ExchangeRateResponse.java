/*
 * Maps a price reply keyed by five coin names, each naming an object whose "usd" key becomes a
 * Float price. The five inner classes share one shape but stay separate types, and a coin missing
 * from the reply leaves its field null.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;

public class ExchangeRateResponse {

    @SerializedName("electroneum")
    public ElectroneumRate electroneum;
    @SerializedName("beam")
    public BeamRate beam;
    @SerializedName("verge")
    public VergeRate verge;
    @SerializedName("ravencoin")
    public RavencoinRate ravencoin;
    @SerializedName("aion")
    public AionRate aion;

    public class AionRate {

        @SerializedName("usd")
        public Float price;

    }

    public class BeamRate {

        @SerializedName("usd")
        public Float price;

    }

    public class ElectroneumRate {

        @SerializedName("usd")
        public Float price;
    }

    public class RavencoinRate {

        @SerializedName("usd")
        public Float price;
    }

    public class VergeRate {

        @SerializedName("usd")
        public Float price;
    }
}
