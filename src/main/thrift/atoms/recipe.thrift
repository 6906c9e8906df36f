namespace scala com.gu.contentatom.thrift.atom.recipe

include "../shared.thrift"

struct Tags {
  1: required list<string> cuisine
  2: required list<string> category
  3: required list<string> celebration
  4: required list<string> dietary
}

struct Time {
  1: optional i32 preparation
  2: optional i32 cooking
}

struct Serves {
  1: required string type
  2: required i16 from_
  3: required i16 to
  4: optional string unit
}

struct Range {
  1: required i16 from_
  2: required i16 to
}

struct Ingredient {
  1: required string item
  2: optional string comment
  3: optional double quantity
  4: optional Range quantityRange
  5: optional string unit
}

struct IngredientsList {
  1: optional string title
  2: required list<Ingredient> ingredients
}

struct Step {
}

struct Credit {
}

struct RecipeAtom {
  1: required string title
  2: required Tags tags
  3: required Time time
  4: optional Serves serves
  5: required list<IngredientsList> ingredientsLists
  6: required list<Step> steps
  7: required list<Credit> credits
  8: required list<shared.Image> images
  9: optional string sourceArticleId
}
