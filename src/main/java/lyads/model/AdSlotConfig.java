package lyads.model;

/**
 * One source of an ad slot: a platform and that platform's own id for it.
 */
public class AdSlotConfig {
    /** 代码位对应的平台id */
    public String id;
    /** toutiao, gdt, kuaishou or gromore */
    public String platform;
    /** Cumulative threshold in 0..100, in list order. */
    public int rate;
}
