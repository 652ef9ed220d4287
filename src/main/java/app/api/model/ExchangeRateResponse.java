package app.api.model;

import c.c.e.t.b_2;

/**
 * One nested rate object per coin. A coin missing from the response leaves its field null, and so
 * does a missing usd.
 */
public class ExchangeRateResponse {

    @b_2("electroneum")
    public ElectroneumRate electroneum;
    @b_2("beam")
    public BeamRate beam;
    @b_2("verge")
    public VergeRate verge;
    @b_2("ravencoin")
    public RavencoinRate ravencoin;
    @b_2("aion")
    public AionRate aion;

    public class AionRate {

        @b_2("usd")
        public Float usd;

    }

    public class BeamRate {

        @b_2("usd")
        public Float usd;

    }

    public class ElectroneumRate {

        @b_2("usd")
        public Float usd;
    }

    public class RavencoinRate {

        @b_2("usd")
        public Float usd;
    }

    public class VergeRate {

        @b_2("usd")
        public Float usd;
    }
}
