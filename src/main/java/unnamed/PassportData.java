package unnamed;

/**
 * What the passport scan read (PassportAnalyzer): the passport photo (Base64) and its nine text
 * fields. As the scan's result it is read by its labels (ItemLabels), each standing for the field
 * that AcceptedPassportMetadataAdapter writes under it (and PassportDateValidator checks): in the
 * labels' order the number, the birth date, the surname, the issue date, the patronymic, the birth
 * place, the authority code, the name, the series.
 */
public final class PassportData implements ItemDetails {
    public final String photo;
    public final TextInputState name;
    public final TextInputState surname;
    public final TextInputState patronymic;
    public final TextInputState birthdate;
    public final TextInputState birthplace;
    public final TextInputState series;
    public final TextInputState number;
    public final TextInputState issueDate;
    public final TextInputState authorityCode;

    public PassportData(String photo, TextInputState name, TextInputState surname, TextInputState patronymic,
                        TextInputState birthdate, TextInputState birthplace, TextInputState series,
                        TextInputState number, TextInputState issueDate, TextInputState authorityCode) {
        this.photo = photo;
        this.name = name;
        this.surname = surname;
        this.patronymic = patronymic;
        this.birthdate = birthdate;
        this.birthplace = birthplace;
        this.series = series;
        this.number = number;
        this.issueDate = issueDate;
        this.authorityCode = authorityCode;
    }

    /** The passport photo, Base64. */
    @Override
    public String getValue() {
        return photo;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public ValueHolder5 getAction() {
        return number;
    }

    @Override
    public ValueHolder5 getBadge() {
        return birthdate;
    }

    @Override
    public ValueHolder5 getDescription() {
        return surname;
    }

    @Override
    public ValueHolder5 getExtra() {
        return issueDate;
    }

    @Override
    public ValueHolder5 getFooter() {
        return patronymic;
    }

    @Override
    public ValueHolder5 getHint() {
        return birthplace;
    }

    @Override
    public ValueHolder5 getIcon() {
        return authorityCode;
    }

    @Override
    public ValueHolder5 getName() {
        return name;
    }

    @Override
    public ValueHolder5 getSubtitle() {
        return series;
    }
}
